/*
 * A view animation that moves a progress bar and its percent label in step: each frame
 * interpolates linearly between from and to, writes the truncated value to both views, and from 8
 * upward shifts the label's horizontal bias so it follows the bar.
 */
package represent.ozonosphere.outrageous.modsuinew.splashviewsnew;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ProgressAnimation extends Animation {
    private Context context;
    private ProgressBar progressBar;
    private TextView textPercent;
    private ConstraintLayout constraintLayout;

    private float from;
    private float to;

    public ProgressAnimation(Context context, TextView textView, ProgressBar progressBar, ConstraintLayout constraintLayout, float from, float to){
        this.context = context;
        this.textPercent = textView;
        this.progressBar =  progressBar;
        this.constraintLayout = constraintLayout;
        this.from = from;
        this.to =  to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Linear interpolation; with from 0, to 100 and interpolatedTime 0.5 the value is 50.
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);
        textPercent.setText(((int)value) + "% ");
        // Past 8%, move the percent label along with the progress
        if (value>=8){
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the layout's current constraints, so only the label's bias changes on
            // apply.
            constraintSet.clone(constraintLayout);
            // Bias rises 0.01 per percent above 8: value 58 gives 0.5, value 100 gives 0.92.
            constraintSet.setHorizontalBias(textPercent.getId(), (float) ((value-8)*0.01));
            constraintSet.applyTo(constraintLayout);
        }
    }
}
