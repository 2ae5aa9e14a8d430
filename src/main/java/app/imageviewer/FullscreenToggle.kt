/*
 * Packs one change flag per parameter into dirty and passes icons, title, colors and actions to
 * PictureInPictureController. Each stored value is read with g and rebuilt, then stored with F,
 * only when its inputs' flags show a change or it equals h1.q_2.a_2.a. In fullscreen the back icon
 * is null, the title is empty and the title color is h1_2.h. The two toggle icons are built from
 * path data once and kept in z0.g_2.a and z0.h_2.a. Either branch ends by attaching a
 * FullscreenToggleRestart that holds every argument.
 */
package app.imageviewer

import app.navigation.PopBackStackReference
import app.ui.toolbar.PictureInPictureController
import app.ui.common.e2_2
import app.ui.common.h2_2
import app.ui.common.nf_2
import app.ui.common.of_2
import c2.h1_2
import c2.p2_2
import t2.l1_2
import w2.c2_2

fun showFullscreenToggle(
    sectionTitle: String?,
    isFullscreen: Boolean,
    onBackClick: PopBackStackReference,
    onHeightChanged: (Int) -> Unit,
    onToggleFullScreenMode: (Boolean) -> Unit,
    sectionTitleModifier: v1.j_2,
    composer: h1.q_2,
    changed: Int,
) {
    val restartComposer = composer.p(-1579405660)
    // Each parameter owns a flag field. When the caller left it zero, the upper or lower value is
    // ORed in from the L, d or l result: 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and
    // 131072/65536.
    var dirty = if (changed and 6 == 0) (if (restartComposer.L(sectionTitle)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (restartComposer.d(isFullscreen)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (restartComposer.l(onBackClick)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (restartComposer.l(onHeightChanged)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (restartComposer.l(onToggleFullScreenMode)) 16384 else 8192)
    }
    if (changed and 0x30000 == 0) {
        dirty = dirty or (if (restartComposer.L(sectionTitleModifier)) 131072 else 65536)
    }
    // 74898 is 2+16+128+1024+8192+65536, the sum of every lower value. So when all flags are lower
    // and bit 0 is clear, D gets false, and the else branch calls y.
    if (restartComposer.D(dirty and 1, dirty and 0x12493 != 74898)) {
        val density = restartComposer.v(c2_2.h_4) as u3.d_2
        // 32 in the 0x70 field means isFullscreen's flag was set to the upper value.
        val fullscreenChanged = dirty and 0x70 == 32
        val empty = h1.q_2.a_2.a

        // No back icon while in fullscreen mode
        var backIcon = restartComposer.g()
        if (fullscreenChanged || backIcon === empty) {
            // This value depends only on isFullscreen, so the fullscreen flag alone decides the
            // rebuild.
            backIcon = when (isFullscreen) {
                true -> null
                false -> w0.a_2.a()
            }
            restartComposer.F(backIcon)
        }

        var toggleIcon = restartComposer.g()
        if (fullscreenChanged || toggleIcon === empty) {
            toggleIcon = when (isFullscreen) {
                true -> {
                    // The icon built below is stored in z0.g_2.a, so later calls that find it
                    // non-null skip construction.
                    var icon: i2.d_2? = z0.g_2.a
                    if (icon == null) {
                        val builder = i2.d_2.a_2("Outlined.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = p2_2(h1_2.b)
                        val path = i2.e_2()
                        path.h(5.0f, 16.0f)
                        path.e(3.0f)
                        path.l(3.0f)
                        path.e(2.0f)
                        path.l(-5.0f)
                        path.f(5.0f, 14.0f)
                        path.l(2.0f)
                        path.a()
                        path.h(8.0f, 8.0f)
                        path.f(5.0f, 8.0f)
                        path.l(2.0f)
                        path.e(5.0f)
                        path.f(10.0f, 5.0f)
                        path.f(8.0f, 5.0f)
                        path.l(3.0f)
                        path.a()
                        path.h(14.0f, 19.0f)
                        path.e(2.0f)
                        path.l(-3.0f)
                        path.e(3.0f)
                        path.l(-2.0f)
                        path.e(-5.0f)
                        path.l(5.0f)
                        path.a()
                        path.h(16.0f, 8.0f)
                        path.f(16.0f, 5.0f)
                        path.e(-2.0f)
                        path.l(5.0f)
                        path.e(5.0f)
                        path.f(19.0f, 8.0f)
                        path.e(-3.0f)
                        path.a()
                        // The path is filled with the solid brush, and the built icon is kept for
                        // reuse.
                        i2.d_2.a_2.a(builder, path.a, brush)
                        icon = builder.b()
                        z0.g_2.a = icon
                    }
                    icon
                }
                false -> {
                    // Same caching as the exit icon, but kept in z0.h_2.a.
                    var icon: i2.d_2? = z0.h_2.a
                    if (icon == null) {
                        val builder = i2.d_2.a_2("Outlined.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = p2_2(h1_2.b)
                        val path = i2.e_2()
                        path.h(7.0f, 14.0f)
                        path.f(5.0f, 14.0f)
                        path.l(5.0f)
                        path.e(5.0f)
                        path.l(-2.0f)
                        path.f(7.0f, 17.0f)
                        path.l(-3.0f)
                        path.a()
                        path.h(5.0f, 10.0f)
                        path.e(2.0f)
                        path.f(7.0f, 7.0f)
                        path.e(3.0f)
                        path.f(10.0f, 5.0f)
                        path.f(5.0f, 5.0f)
                        path.l(5.0f)
                        path.a()
                        path.h(17.0f, 17.0f)
                        path.e(-3.0f)
                        path.l(2.0f)
                        path.e(5.0f)
                        path.l(-5.0f)
                        path.e(-2.0f)
                        path.l(3.0f)
                        path.a()
                        path.h(14.0f, 5.0f)
                        path.l(2.0f)
                        path.e(3.0f)
                        path.l(3.0f)
                        path.e(2.0f)
                        path.f(19.0f, 5.0f)
                        path.e(-5.0f)
                        path.a()
                        i2.d_2.a_2.a(builder, path.a, brush)
                        icon = builder.b()
                        z0.h_2.a = icon
                    }
                    icon
                }
            }
            restartComposer.F(toggleIcon)
        }

        // Each branch is bracketed by its own M key and V(false). The non-fullscreen color is the
        // a field of of_2.a applied to the value v reads for h2_2.a.
        val titleColor = when (isFullscreen) {
            true -> {
                restartComposer.M(-1685360081)
                restartComposer.V(false)
                h1_2.h
            }
            false -> {
                restartComposer.M(-1685358254)
                val color = of_2.a(restartComposer.v(h2_2.a) as e2_2).a
                restartComposer.V(false)
                color
            }
        }

        // ToggleNegatedAction captures both the callback and isFullscreen, so a change in either
        // flag (16384 in 0xe000, or the fullscreen flag) needs a new action.
        val toggleChanged = (dirty and 0xe000 == 16384) or fullscreenChanged
        var toggleAction = restartComposer.g()
        if (toggleChanged || toggleAction === empty) {
            toggleAction = ToggleNegatedAction(onToggleFullScreenMode, isFullscreen)
            restartComposer.F(toggleAction)
        }

        // The title is hidden while in fullscreen mode
        val title = (if (isFullscreen) null else sectionTitle) ?: ""

        // 2048 in the 0x1c00 field is the upper flag set for onHeightChanged. The listener
        // captures it and density, so a change in either rebuilds it.
        val heightCallbackChanged = dirty and 0x1c00 == 2048
        val sizeListenerChanged = restartComposer.L(density) or heightCallbackChanged
        var sizeListener = restartComposer.g()
        if (sizeListenerChanged || sizeListener === empty) {
            sizeListener = IntConverterAction(onHeightChanged, density)
            restartComposer.F(sizeListener)
        }
        @Suppress("UNCHECKED_CAST")
        val titleModifier = l1_2.a(sectionTitleModifier, sizeListener as Function1<Any?, Unit>)

        // dirty shl 21 and 0x70000000 moves onBackClick's flag field (0x380) into bits 28 to 30;
        // for example 256 becomes 0x20000000.
        @Suppress("UNCHECKED_CAST")
        PictureInPictureController(
            title,
            backIcon as i2.d_2?,
            toggleIcon as i2.d_2,
            titleModifier,
            nf_2.b(
                of_2.a(restartComposer.v(h2_2.a) as e2_2),
                titleColor,
                0L,
                0L,
                0L,
                0L,
                62,
            ),
            0L,
            onBackClick,
            toggleAction as () -> Unit,
            restartComposer,
            dirty shl 21 and 0x70000000 or 0x6180,
            0,
            320,
        )
    } else {
        restartComposer.y()
    }
    val scope = restartComposer.X()
    if (scope != null) {
        // The restart receives the original changed rather than dirty.
        scope.d = FullscreenToggleRestart(
            sectionTitle,
            isFullscreen,
            onBackClick,
            onHeightChanged,
            onToggleFullScreenMode,
            sectionTitleModifier,
            changed,
        )
    }
}
