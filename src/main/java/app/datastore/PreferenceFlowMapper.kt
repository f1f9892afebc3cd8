/*
 * Converts each value arriving from an upstream flow and forwards the result to the wrapped
 * downstream collector, with the integer mode fixed at construction choosing the conversion. Modes
 * 0 and 1 turn Compose layout sizes or constraints into Coil request sizes and drop values that
 * yield no usable size. Modes 2 through 23 read preference keys, substituting a default for most
 * absent keys. Any other mode unwraps a DataStore State, emitting its data or throwing. The
 * file-level suppression lets the code name DataStore's internal State classes, and a value of the
 * wrong type for the mode fails its cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import app.feature.FeatureKeys
import app.settings.PrefKeys
import app.settings.ProxyConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt
import androidx.datastore.preferences.core.Preferences

/**
 * 按 [mode] 转换上游的值（尺寸、约束、偏好设置、DataStore 状态）后发送给 [downstream]。
 */
class PreferenceFlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Each upstream value produces at most one downstream emit, in the same suspending call. Modes
     * 0 and 1 can emit nothing, and the fallback branch can throw instead of emitting.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // 布局尺寸 -> 请求尺寸，过小的尺寸不发送
            0 -> {
                // The packed Long holds width and height together; rebuilding Size(packed) reads
                // the two floats back out for each check below.
                val packed = (value as androidx.compose.ui.geometry.Size).packedValue
                // This exact packed value is matched first, so it maps to Size.ORIGINAL without
                // reaching the 0.5 check.
                val size: coil.size.Size? = if (packed == 9205357640488583168L) {
                    // 未指定尺寸
                    coil.size.Size.ORIGINAL
                } else if (androidx.compose.ui.geometry.Size(packed).width >= 0.5f && androidx.compose.ui.geometry.Size(packed).height >= 0.5f) {
                    // Rounding goes to the nearest pixel, so a width of 120.6 becomes
                    // Dimension(121). An infinite side passes the 0.5 check, since infinity is at
                    // least 0.5, and becomes Dimension.Undefined here.
                    val width = androidx.compose.ui.geometry.Size(packed).width
                    val widthDimension: coil.size.Dimension =
                        if (width.isFinite()) coil.size.Dimension(width.roundToInt()) else coil.size.Dimension.Undefined
                    val height = androidx.compose.ui.geometry.Size(packed).height
                    val heightDimension: coil.size.Dimension =
                        if (height.isFinite()) coil.size.Dimension(height.roundToInt()) else coil.size.Dimension.Undefined
                    coil.size.Size(widthDimension, heightDimension)
                } else {
                    // Reached when either side is below 0.5 or is NaN, since NaN fails the
                    // comparison. For example, 300 by 0.3 emits nothing at all rather than a size
                    // with one undefined side.
                    null
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }

            // 布局约束 -> 请求尺寸，零约束不发送
            1 -> {
                val packed = (value as androidx.compose.ui.unit.Constraints).value
                // isZero is true when either maximum is zero, so a 0 by 500 constraint emits
                // nothing.
                val size: coil.size.Size? = if (androidx.compose.ui.unit.Constraints(packed).isZero) {
                    null
                } else {
                    // Each axis is checked separately, so one side can be a number while the other
                    // is Dimension.Undefined.
                    val widthDimension: coil.size.Dimension =
                        if (androidx.compose.ui.unit.Constraints(packed).hasBoundedWidth) coil.size.Dimension(androidx.compose.ui.unit.Constraints(packed).maxWidth) else coil.size.Dimension.Undefined
                    // A bounded max width of 400 with an unbounded height gives
                    // Size(Dimension(400), Dimension.Undefined); the bounded side always uses the
                    // maximum, never the minimum.
                    val heightDimension: coil.size.Dimension =
                        if (androidx.compose.ui.unit.Constraints(packed).hasBoundedHeight) coil.size.Dimension(androidx.compose.ui.unit.Constraints(packed).maxHeight) else coil.size.Dimension.Undefined
                    coil.size.Size(widthDimension, heightDimension)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }

            // The access token is forwarded as nullable with no default, unlike the refresh token
            // and username, which fall back to an empty string.
            2 -> downstream.emit((value as Preferences).get(PrefKeys.accessToken))

            3 -> downstream.emit((value as Preferences).get(PrefKeys.refreshToken) ?: "")

            4 -> downstream.emit((value as Preferences).get(PrefKeys.username) ?: "")

            // A missing expiry becomes 0L, so collectors always receive a non-null Long.
            5 -> downstream.emit((value as Preferences).get(PrefKeys.tokenExpiry) ?: 0L)

            // 代理设置
            6 -> {
                // Mode 6 reads all six proxy keys with the same defaults as modes 16 to 21, so the
                // combined config agrees with the single-field flows. Empty preferences give
                // ProxyConfig(false, "HTTP", "", 7890, "", "").
                val preferences = value as Preferences
                val enabled = preferences.get(PrefKeys.proxyEnabled) ?: false
                val type = preferences.get(PrefKeys.proxyType) ?: "HTTP"
                val host = preferences.get(PrefKeys.proxyHost) ?: ""
                val port = preferences.get(PrefKeys.proxyPort) ?: 7890
                val username = preferences.get(PrefKeys.proxyUsername) ?: ""
                val password = preferences.get(PrefKeys.proxyPassword) ?: ""
                downstream.emit(ProxyConfig(enabled, type, host, port, username, password))
            }

            // 主题模式
            7 -> downstream.emit((value as Preferences).get(PrefKeys.theme) ?: "system")

            // My列表默认展示
            8 -> downstream.emit((value as Preferences).get(PrefKeys.defaultTab) ?: "collection")

            // 时间线侧栏
            9 -> downstream.emit((value as Preferences).get(PrefKeys.timelineRail) ?: false)

            // 全局字号缩放
            10 -> downstream.emit((value as Preferences).get(PrefKeys.fontScale) ?: 1f)

            // 壁纸模糊
            11 -> downstream.emit((value as Preferences).get(PrefKeys.backgroundBlur) ?: 60)

            // The background URI stays nullable, so an absent key reaches collectors as null
            // rather than as a default value.
            12 -> downstream.emit((value as Preferences).get(PrefKeys.backgroundUri))

            // 导航栏模糊
            13 -> downstream.emit((value as Preferences).get(PrefKeys.navBarBlur) ?: 30)

            // The API server has no default here either; an absent key is emitted as null.
            14 -> downstream.emit((value as Preferences).get(PrefKeys.apiServer))

            // 收藏页样式
            15 -> downstream.emit((value as Preferences).get(PrefKeys.collectionGrid) ?: false)

            // 代理设置 - 启用状态
            16 -> downstream.emit((value as Preferences).get(PrefKeys.proxyEnabled) ?: false)

            // 代理设置 - 代理类型
            17 -> downstream.emit((value as Preferences).get(PrefKeys.proxyType) ?: "HTTP")

            // 代理设置 - 代理主机
            18 -> downstream.emit((value as Preferences).get(PrefKeys.proxyHost) ?: "")

            // 代理设置 - 代理端口
            19 -> downstream.emit((value as Preferences).get(PrefKeys.proxyPort) ?: 7890)

            // 代理设置 - 代理用户名
            20 -> downstream.emit((value as Preferences).get(PrefKeys.proxyUsername) ?: "")

            // 代理设置 - 代理密码
            21 -> downstream.emit((value as Preferences).get(PrefKeys.proxyPassword) ?: "")

            // A missing extra text value becomes an empty string.
            22 -> downstream.emit((value as Preferences).get(PrefKeys.extraText) ?: "")

            // This key comes from FeatureKeys rather than PrefKeys and is forwarded as nullable.
            23 -> downstream.emit((value as Preferences).get(FeatureKeys.webServer))

            // DataStore 内部状态 -> 数据值
            else -> {
                // ReadException rethrows its stored error to the collector instead of emitting.
                when (val state = value as androidx.datastore.core.State<*>) {
                    is androidx.datastore.core.ReadException -> throw state.readException
                    is androidx.datastore.core.Data -> downstream.emit(state.value)
                    is androidx.datastore.core.UnInitialized, is androidx.datastore.core.Final -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
