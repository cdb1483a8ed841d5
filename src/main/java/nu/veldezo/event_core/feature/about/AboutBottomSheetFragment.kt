package nu.veldezo.event_core.feature.about

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.larnakarun.R
import java.time.Year
import javax.inject.Inject
import nu.veldezo.event_core.databinding.FragmentAboutBottomSheetBinding
import viewbinding.viewBinding

@AndroidEntryPoint
class AboutBottomSheetFragment : Hilt_AboutBottomSheetFragment() {

    private val binding by viewBinding(FragmentAboutBottomSheetBinding::bind)

    @Inject
    lateinit var configBridge: ConfigBridge

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws ClassCastException if the superclass dialog is not a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Skipping the collapsed state means a downward drag hides the sheet instead of
            // leaving it half open.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps layout changes inside the container from animating the container's ancestor views.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        // Set the app, build version & copyright values.
        binding.version.text = getString(R.string.about_version, configBridge.versionName)
        binding.build.text = getString(R.string.about_build, configBridge.versionCode)
        // Year.now() reads the device clock in the default time zone, so the shown year follows
        // the device date.
        binding.copyright.text = getString(R.string.about_copyright, Year.now().value)
    }
}
