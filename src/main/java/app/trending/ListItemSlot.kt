/*
 * Provides two fixed composable slots for a list. Kind 0 shows a padded full-width banner; any
 * other kind shows a circular progress indicator centered in a full-width box padded by 16. Both
 * kinds ignore the value argument and read only the composer and change flags. The companion keeps
 * one shared instance of each kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.trending

import node.NodeOps
import material.ProgressIndicators
import androidx.compose.runtime.Composer
import app.player.UnityBannerAd
import androidx.compose.ui.Modifier
import runtime.Updater
import layout.BoxLayout
import androidx.compose.ui.Alignment
import ui.Modifiers
import layout.Sizes
import layout.Paddings

/**
 * kind picks the branch in invoke: 0 is the banner and every other value is the progress footer.
 */
class ListItemSlot(val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips only when the flags masked by 0x11 equal 16 and the composer allows
                // skipping. For example, changed = 16 skips, while changed = 17 or 0 runs the
                // body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UnityBannerAd.showUnityBanner(
                        Paddings.padding(
                            Sizes.fillMaxWidth(Modifier, 1.0f),
                            0.0f,
                            0.0f,
                            0.0f,
                            4f,
                            7
                        ),
                        composer,
                        6
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same skip rule as the banner branch.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Paddings.padding(
                        Sizes.fillMaxWidth(Modifier, 1.0f),
                        16f
                    )
                    // Centers the indicator inside the padded full-width box.
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.Center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materializeModifier(composer, modifier)
                    val nodeFactory = NodeOps.nodeFactory
                    // The node must be started before its measure policy, locals and modifier are
                    // set, and ended by endNode().
                    composer.startReusableNode()
                    // Start a new layout node or reuse the existing one
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeOps.setMeasurePolicy, measurePolicy)
                    Updater.set(composer, NodeOps.setLocals, localMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written when the node is new or when the remembered hash
                    // differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Updater.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    Updater.set(composer, NodeOps.setModifier, materialized)
                    ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    // Closes the node opened by startReusableNode, after the indicator has been
                    // emitted into it.
                    composer.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * Neither instance holds state beyond kind, so every caller can share one of each.
     */
    companion object {
        @JvmField
        val bannerAd = ListItemSlot(0)

        @JvmField
        val footerItem = ListItemSlot(1)
    }
}
