/*
 * Configures the 1x5 widget by setting its layout, type and log tag before super.onCreate runs.
 */
package com.brinefen.mobile.activity

import android.os.Bundle
import com.brinefen.mobile.weather.R

class WidgetConfigActivity1X5 : WidgetConfigActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {

        layoutRes = R.layout.widget_config_1x5
        widgetType = "1x5"
        setLogTag(WidgetConfigActivity1X5::class.java.simpleName)
        super.onCreate(savedInstanceState)
    }
}
