package com.valmelio.service;

import cn.jpush.android.service.JCommonService;

/*
 * 自定义一个 PushService ，继承 JCommonService。
 */

public class PushService extends JCommonService {
}
