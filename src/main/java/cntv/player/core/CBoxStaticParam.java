package cntv.player.core;

/**
 * P2P公共状态
 */
public class CBoxStaticParam {
    /** P2P是否已初始化成功;网络变化或缓冲失败时清除 */
    public static boolean P2P_INIT_SUCCESS_STATE = false;
}
