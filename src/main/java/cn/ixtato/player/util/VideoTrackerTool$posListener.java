package cn.ixtato.player.util;
