/*
 * Makes every sheet's dialog a Material bottom sheet, while DialogFragment still inflates the
 * given layout as its content.
 */
package nu.veldezo.event_core.feature.base

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A sheet: a DialogFragment that shows its layout in a bottom sheet dialog.
 */
abstract class EventBaseBottomSheetFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    /**
     * Uses the fragment's context and dialog theme; requireContext throws when the fragment is not
     * attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)
}
