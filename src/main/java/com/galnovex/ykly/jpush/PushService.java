package com.galnovex.ykly.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 方法描述：极光推送服务
 */
public class PushService extends JCommonService {
}
