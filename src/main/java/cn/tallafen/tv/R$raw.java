/*
 * Holds four raw resource IDs with type byte 0x07, numbered 0x0000 to 0x0003 in the order listed.
 */
package cn.tallafen.tv;

public final class R$raw {
    public static final int lb_voice_failure = 0x7f070000;
    public static final int lb_voice_no_input = 0x7f070001;
    public static final int lb_voice_open     = 0x7f070002;
    public static final int lb_voice_success  = 0x7f070003;
}
