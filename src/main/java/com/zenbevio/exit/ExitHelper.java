package com.zenbevio.exit;

import android.content.Context;

/**
 * 应用退出的相关方法
 */
public class ExitHelper {

    //region ................................................................................... exitApp

    /**
     * 退出应用的入口，目前不做任何操作
     *
     * @param context 上下文
     */
    public static void exitApp(Context context) {
    }

    //endregion
}
