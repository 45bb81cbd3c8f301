package com.example.qualalia_p2p_cntv_media_core;

public final class R {
}
