package cn.calmeto.http.im;

/**
 * 无消息内容
 *
 */
public class NoneMsg {
}
