/*
 * Tells the map location SDK, and then the search SDK, that the privacy notice was shown and
 * accepted, then turns off info collection in the util core; App.getInstance() must already return
 * the application.
 */
package com.symeza.www;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;

public class InitSdk {
    public static void init() {
        // 通知定位SDK隐私政策已展示且用户已同意
        AMapLocationClient.updatePrivacyShow(App.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(App.getInstance(), true);
        // 搜索SDK(POI/逆地理)同样需要
        ServiceSettings.updatePrivacyShow(App.getInstance(), true, true);
        ServiceSettings.updatePrivacyAgree(App.getInstance(), true);
        AMapUtilCoreApi.setCollectInfoEnable(false);
    }
}
