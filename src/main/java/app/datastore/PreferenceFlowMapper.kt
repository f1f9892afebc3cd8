package app.datastore

import app.feature.FeatureKeys
import app.settings.PrefKeys
import app.settings.ProxyConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * 按 [mode] 转换上游的值（尺寸、约束、偏好设置、DataStore 状态）后发送给 [downstream]。
 */
class PreferenceFlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Each mode casts the value unchecked, so a value of the wrong type for this mode throws
     * ClassCastException. Every mode outside 0 to 23, negatives included, falls to the state
     * branch.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // 布局尺寸 -> 请求尺寸，过小的尺寸不发送
            0 -> {
                val packed = (value as f0.f_2).a
                // This exact packed value is matched first, so it maps to Q1.g_2.c without
                // reaching the 0.5 check.
                val size: Q1.g_2? = if (packed == 9205357640488583168L) {
                    // 未指定尺寸
                    Q1.g_2.c
                } else if (f0.f_2.d(packed) >= 0.5f && f0.f_2.b(packed) >= 0.5f) {
                    val width = f0.f_2.d(packed)
                    val widthDimension: G3.e_2 =
                        if (width.isFinite()) Q1.a_2(width.roundToInt()) else Q1.b_2.h
                    val height = f0.f_2.b(packed)
                    val heightDimension: G3.e_2 =
                        if (height.isFinite()) Q1.a_2(height.roundToInt()) else Q1.b_2.h
                    Q1.g_2(widthDimension, heightDimension)
                } else {
                    null
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }

            // 布局约束 -> 请求尺寸，零约束不发送
            1 -> {
                val packed = (value as S0.a_2).a
                val size: Q1.g_2? = if (S0.a_2.k(packed)) {
                    null
                } else {
                    // Each axis is checked separately, so one side can be a number while the other
                    // is Q1.b_2.h.
                    val widthDimension: G3.e_2 =
                        if (S0.a_2.d(packed)) Q1.a_2(S0.a_2.h(packed)) else Q1.b_2.h
                    val heightDimension: G3.e_2 =
                        if (S0.a_2.c(packed)) Q1.a_2(S0.a_2.g(packed)) else Q1.b_2.h
                    Q1.g_2(widthDimension, heightDimension)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }

            // The value is sent as stored, null included, with no default.
            2 -> downstream.emit((value as n1.b_2).c(PrefKeys.optionalEntry))

            3 -> downstream.emit((value as n1.b_2).c(PrefKeys.primaryText) as String? ?: "")

            4 -> downstream.emit((value as n1.b_2).c(PrefKeys.secondaryText) as String? ?: "")

            5 -> downstream.emit((value as n1.b_2).c(PrefKeys.savedNumber) as Long? ?: 0L)

            // 代理设置
            6 -> {
                // These defaults match modes 16 to 21. Keep them in step so the combined config
                // and the single-field flows agree.
                val preferences = value as n1.b_2
                val enabled = preferences.c(PrefKeys.proxyEnabled) as Boolean? ?: false
                val type = preferences.c(PrefKeys.proxyType) as String? ?: "HTTP"
                val host = preferences.c(PrefKeys.proxyHost) as String? ?: ""
                val port = preferences.c(PrefKeys.proxyPort) as Int? ?: 7890
                val username = preferences.c(PrefKeys.proxyUsername) as String? ?: ""
                val password = preferences.c(PrefKeys.proxyPassword) as String? ?: ""
                downstream.emit(ProxyConfig(enabled, type, host, port, username, password))
            }

            // 主题模式
            7 -> downstream.emit((value as n1.b_2).c(PrefKeys.themeMode) as String? ?: "system")

            // My列表默认展示
            8 -> downstream.emit((value as n1.b_2).c(PrefKeys.myDefault) as String? ?: "collection")

            // 跟随系统字号
            9 -> downstream.emit((value as n1.b_2).c(PrefKeys.followSystemFontSize) as Boolean? ?: false)

            // 全局字号缩放
            10 -> downstream.emit((value as n1.b_2).c(PrefKeys.fontScale) as Float? ?: 1f)

            // 进度同步间隔
            11 -> downstream.emit((value as n1.b_2).c(PrefKeys.syncIntervalMinutes) as Int? ?: 60)

            12 -> downstream.emit((value as n1.b_2).c(PrefKeys.secondaryEntry))

            // 离线优先过期时间
            13 -> downstream.emit((value as n1.b_2).c(PrefKeys.offlineExpiresDays) as Int? ?: 30)

            14 -> downstream.emit((value as n1.b_2).c(PrefKeys.extraOption))

            // 动态取色
            15 -> downstream.emit((value as n1.b_2).c(PrefKeys.dynamicColor) as Boolean? ?: false)

            // 代理设置 - 启用状态
            16 -> downstream.emit((value as n1.b_2).c(PrefKeys.proxyEnabled) as Boolean? ?: false)

            // 代理设置 - 代理类型
            17 -> downstream.emit((value as n1.b_2).c(PrefKeys.proxyType) as String? ?: "HTTP")

            // 代理设置 - 代理主机
            18 -> downstream.emit((value as n1.b_2).c(PrefKeys.proxyHost) as String? ?: "")

            // 代理设置 - 代理端口
            19 -> downstream.emit((value as n1.b_2).c(PrefKeys.proxyPort) as Int? ?: 7890)

            // 代理设置 - 代理用户名
            20 -> downstream.emit((value as n1.b_2).c(PrefKeys.proxyUsername) as String? ?: "")

            // 代理设置 - 代理密码
            21 -> downstream.emit((value as n1.b_2).c(PrefKeys.proxyPassword) as String? ?: "")

            22 -> downstream.emit((value as n1.b_2).c(PrefKeys.extraText) as String? ?: "")

            23 -> downstream.emit((value as n1.b_2).c(FeatureKeys.entry))

            // DataStore 内部状态 -> 数据值
            else -> {
                // S_2 rethrows its stored error to the collector instead of emitting.
                when (val state = value as j1.Z_2) {
                    is j1.S_2 -> throw state.b
                    is j1.c_2 -> downstream.emit(state.b)
                    is j1.P_2, is j1.b0_2 -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
