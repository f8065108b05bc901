/*
 * Shows a splash layout whose progress bar runs a ProgressAnimation from 0 to 100 over a fixed
 * length plus an extra offset passed in at construction. The binding is created in onCreateView
 * and must exist before onViewCreated starts the animation.
 */
package represent.ozonosphere.outrageous.modsuinew.splashviewsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import represent.ozonosphere.outrageous.databinding.LyapkaPershaBinding
import represent.ozonosphere.outrageous.modsappnew.ModsConstNew.Companion.SPLASH_DISPLAY_LENGTH_VIEWS_NEW

/**
 * The default gives the no-argument constructor that the fragment manager uses to restore it after
 * a recreation; o3Verta3King replaces a splash restored alone with a new one.
 */
class SplashViewsFragmentNew(private val randomSplashTimesNew: Int = 0) : Fragment() {
    private lateinit var bindingModNew : LyapkaPershaBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater and does not attach to the container;
        // the fragment manager adds the returned root.
        bindingModNew = LyapkaPershaBinding.inflate(layoutInflater)
        return bindingModNew.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startAnimatorNew()

    }


    private fun startAnimatorNew(){
        // The animation gets the percentage text, the progress bar and the splash layout, and runs
        // from 0 to 100.
        val animation = ProgressAnimation(
            context, bindingModNew.loadingPercent,bindingModNew.progressBarSplashsNew, bindingModNew.constraintLayoutSplash, 0F, 100f
        )
        // The two Ints are added before widening to Long. For example, with the default offset of
        // 0, the duration is just SPLASH_DISPLAY_LENGTH_VIEWS_NEW.
        animation.duration = (SPLASH_DISPLAY_LENGTH_VIEWS_NEW + randomSplashTimesNew).toLong()
        bindingModNew.progressBarSplashsNew.animation = animation
    }
}
