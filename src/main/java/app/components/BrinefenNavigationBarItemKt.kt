package app.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.animations.animateExpandAndShrink
import app.theme2.BrinefenColors
import app.theme2.ThemeProvider.LocalDarkTheme

// Plays the icon animation once a selected item has been clicked.
@Composable
fun AnimateIconClick(
    selected: Boolean,
    scale: Animatable<Float, AnimationVector1D>,
    clicked: Boolean
) {
    // The effect is only entered while the item is selected and has been clicked; keyed on Unit, it
    // runs once per entry into composition, so a second click while still selected does not replay
    // the animation.
    if (selected && clicked) {
        LaunchedEffect(Unit) {
            animateExpandAndShrink(scale)
        }
    }
}

@Composable
fun RowScope.BrinefenNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit = icon,
    alwaysShowLabel: Boolean = true
) {
    // Scale starts at 1f so the content is drawn at normal size until a click animates it.
    val scale = remember { Animatable(1f) }
    // Set on click and never reset here, so after the first click the animation replays whenever
    // the item becomes selected again.
    val clicked = remember { mutableStateOf(false) }

    AnimateIconClick(selected, scale, clicked.value)

    // Selection follows selected, while clickability follows alwaysShowLabel; with alwaysShowLabel
    // false the item cannot be clicked at all.
    Box(modifier = modifier
        .selectable(
            selected = selected,
            enabled = alwaysShowLabel,
            role = Role.Tab,
            onClick = {
                clicked.value = true
                onClick()
            }
        )
        .weight(1f)
        .fillMaxHeight()
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only a selected item gets the theme's primary colour on its top bar; otherwise the
            // bar stays unpainted but still takes its 3dp of height.
            val color = if (selected) {
                (if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).primary
            } else {
                Color.Unspecified
            }
            // Selection indicator bar on top of the item
            Box(
                modifier = Modifier
                    .background(color, RectangleShape)
                    .fillMaxWidth()
                    .height(3.dp)
            )
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .scale(scale.value),
                contentAlignment = Alignment.Center
            ) {
                // A selected item shows label, which defaults to icon, so without an explicit
                // label both states show the same content.
                if (selected) {
                    label()
                } else {
                    icon()
                }
            }
        }
    }
}
