/*
 * Hosts the app in one activity, whose creation sets appContent as its whole Compose content.
 */
package com.prireren.ywylite

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.appContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = appContent)
    }
}
