package app.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.LabelContent
import app.player2.DialogButtonContent
import app.source.SourceSelector
import com.ralneza.muvix.data.remote.dto.CaptionSource
import com.ralneza.muvix.data.remote.dto.DownloadSource

/**
 * A dialog listing [labels], each drawn by LabelContent in [mode] (the row at [selected] in the
 * accent colour); a tap on row i runs onChoose(i).
 */
@Composable
private fun PickerDialog(
    title: String,
    labels: List<String>,
    selected: Int,
    mode: Int,
    onChoose: (Int) -> Unit,
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = confirmButton,
        dismissButton = { TextButton(onClick = onDismiss) { rowContent(DialogButtonContent.textButton) } },
        title = { Text(title) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                labels.forEachIndexed { i, label ->
                    Box(Modifier.fillMaxWidth().clickable { onChoose(i) }.padding(vertical = 12.dp, horizontal = 4.dp)) {
                        LabelContent(label, i == selected, mode).invoke(currentComposer, 0)
                    }
                }
            }
        },
    )
}

/** Runs a row content lambda (RowScope, Composer, changed) of the project in this composition. */
@Composable
private fun RowScope.rowContent(content: (RowScope, androidx.compose.runtime.Composer, Int) -> Unit) {
    content(this, currentComposer, 0)
}

/**
 * The player's quality picker: the episode's sources by quality and size, the playing one
 * ([selectedLabel]) marked; Auto picks the best source.
 */
@Composable
internal fun QualityPickerDialog(sources: List<*>, selectedLabel: String?, onSelect: (Any?) -> Any?, onDismiss: () -> Any?) {
    val list = sources.filterIsInstance<DownloadSource>()
    PickerDialog(
        "Quality",
        list.map { if (it.sizeLabel.isEmpty()) it.qualityLabel else "${it.qualityLabel} \u00b7 ${it.sizeLabel}" },
        list.indexOfFirst { it.qualityLabel == selectedLabel },
        0,
        { onSelect(list[it]) },
        { onDismiss() },
    ) {
        TextButton(onClick = { SourceSelector.select(list)?.let { best -> onSelect(best) } }) {
            rowContent(DialogButtonContent.button)
        }
    }
}

/** The player's caption picker: Off, then each caption by its display name; [selected] marked. */
@Composable
internal fun CaptionPickerDialog(captions: List<*>, selected: CaptionSource?, onSelect: (Any?) -> Any?, onDismiss: () -> Any?) {
    val list = captions.filterIsInstance<CaptionSource>()
    PickerDialog(
        "Subtitles",
        listOf("Off") + list.map { it.getDisplayName().ifEmpty { it.language } },
        if (selected == null) 0 else list.indexOf(selected) + 1,
        1,
        { onSelect(if (it == 0) null else list[it - 1]) },
        { onDismiss() },
    ) {}
}

/** A picker of string options titled [title], the [applied] one marked; dismissing keeps it. */
@Composable
internal fun OptionPickerDialog(applied: String, options: List<*>, title: String, onSelect: (Any?) -> Any?) {
    val list = options.map { it.toString() }
    PickerDialog(title, list, list.indexOf(applied), 0, { onSelect(list[it]) }, { onSelect(applied) }) {}
}
