package app.datastore

import app.feature.FeatureKeys
import app.settings.PrefKeys
import app.settings.ProxyConfig
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

/**
 * 按 [mode] 从上游的偏好设置取出一项后发送给 [downstream]。
 */
class PreferenceFlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Each mode casts the value unchecked, so a value of the wrong type for this mode throws
     * ClassCastException. Modes outside 2 to 23 emit nothing.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The value is sent as stored, null included, with no default.
            2 -> downstream.emit((value as Preferences).get(PrefKeys.optionalEntry))

            3 -> downstream.emit((value as Preferences).get(PrefKeys.primaryText) as String? ?: "")

            4 -> downstream.emit((value as Preferences).get(PrefKeys.secondaryText) as String? ?: "")

            5 -> downstream.emit((value as Preferences).get(PrefKeys.savedNumber) as Long? ?: 0L)

            // 代理设置
            6 -> {
                // These defaults match modes 16 to 21. Keep them in step so the combined config
                // and the single-field flows agree.
                val preferences = value as Preferences
                val enabled = preferences.get(PrefKeys.proxyEnabled) as Boolean? ?: false
                val type = preferences.get(PrefKeys.proxyType) as String? ?: "HTTP"
                val host = preferences.get(PrefKeys.proxyHost) as String? ?: ""
                val port = preferences.get(PrefKeys.proxyPort) as Int? ?: 7890
                val username = preferences.get(PrefKeys.proxyUsername) as String? ?: ""
                val password = preferences.get(PrefKeys.proxyPassword) as String? ?: ""
                downstream.emit(ProxyConfig(enabled, type, host, port, username, password))
            }

            // 主题模式
            7 -> downstream.emit((value as Preferences).get(PrefKeys.themeMode) as String? ?: "system")

            // My列表默认展示
            8 -> downstream.emit((value as Preferences).get(PrefKeys.myDefault) as String? ?: "collection")

            // 跟随系统字号
            9 -> downstream.emit((value as Preferences).get(PrefKeys.followSystemFontSize) as Boolean? ?: false)

            // 全局字号缩放
            10 -> downstream.emit((value as Preferences).get(PrefKeys.fontScale) as Float? ?: 1f)

            // 进度同步间隔
            11 -> downstream.emit((value as Preferences).get(PrefKeys.syncIntervalMinutes) as Int? ?: 60)

            12 -> downstream.emit((value as Preferences).get(PrefKeys.secondaryEntry))

            // 离线优先过期时间
            13 -> downstream.emit((value as Preferences).get(PrefKeys.offlineExpiresDays) as Int? ?: 30)

            14 -> downstream.emit((value as Preferences).get(PrefKeys.extraOption))

            // 动态取色
            15 -> downstream.emit((value as Preferences).get(PrefKeys.dynamicColor) as Boolean? ?: false)

            // 代理设置 - 启用状态
            16 -> downstream.emit((value as Preferences).get(PrefKeys.proxyEnabled) as Boolean? ?: false)

            // 代理设置 - 代理类型
            17 -> downstream.emit((value as Preferences).get(PrefKeys.proxyType) as String? ?: "HTTP")

            // 代理设置 - 代理主机
            18 -> downstream.emit((value as Preferences).get(PrefKeys.proxyHost) as String? ?: "")

            // 代理设置 - 代理端口
            19 -> downstream.emit((value as Preferences).get(PrefKeys.proxyPort) as Int? ?: 7890)

            // 代理设置 - 代理用户名
            20 -> downstream.emit((value as Preferences).get(PrefKeys.proxyUsername) as String? ?: "")

            // 代理设置 - 代理密码
            21 -> downstream.emit((value as Preferences).get(PrefKeys.proxyPassword) as String? ?: "")

            22 -> downstream.emit((value as Preferences).get(PrefKeys.extraText) as String? ?: "")

            23 -> downstream.emit((value as Preferences).get(FeatureKeys.entry))
        }
    }
}
