package cn.ixtato.player.entity;

import java.io.Serializable;

/**
 * 视频详细信息 (carried by VideoInfo; nothing reads its content yet).
 */
public class BaseInfo implements Serializable {
	private static final long serialVersionUID = 1L;
}
