/*
 * Shows a connectivity banner. The online state tints the view blue and fades it from full opacity
 * to 0.30 over 2.5 s, then hides it. The offline state tints it orange, fades it back to full
 * opacity and shows it when that fade ends. Two shared AnimatorSet fields hold the latest fade of
 * each kind, and each entry point cancels the opposing fade before it starts its own.
 */
package com.belvilor.core.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.belvilor.R

class SetStateUtils {
    companion object {
        /**
         * Holds the most recent fade-out, started by stateOnline or animate; stateOffline reads
         * its isRunning to decide whether to act.
         */
        var animationOnline: AnimatorSet? = null
        /**
         * Holds the most recent fade-in started by stateOffline; stateOnline and animate both
         * cancel it first.
         */
        var animationOffline: AnimatorSet? = null
        fun stateOnline(txtInternetState: TextView) {
            val context = MyApplication.appContext
            // Cancelling an Animator also calls its listeners' onAnimationEnd, so the offline
            // fade's end handler sets the view VISIBLE here, before the online text and color are
            // applied.
            animationOffline?.let {
                if (it.isRunning)
                   it.cancel()
            }
            txtInternetState.text = context.getText(R.string.online_mode)
            txtInternetState.setBackgroundColor(context.resources.getColor(R.color.light_blue_500))
            txtInternetState.visibility = View.VISIBLE
            // Alpha goes from 1 to 0.30 over 2500 ms; with the default ease-in-out, at 1250 ms it
            // is 0.65.
            val fadeOut = ObjectAnimator.ofFloat(txtInternetState, "alpha", 1f, 0.30f)
            fadeOut.duration = 2500
            animationOnline = AnimatorSet()
            animationOnline!!.play(fadeOut)
            animationOnline!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Runs when the fade finishes or is cancelled, leaving alpha at its last value
                    // (0.30 after a full run).
                    txtInternetState.visibility = View.GONE
                }
            })
            animationOnline!!.start()
        }

        fun stateOffline(txtInternetState: TextView) {
            // Only acts while the banner is hidden or fading out online, so repeated offline calls
            // do not restart the fade.
            if (txtInternetState.visibility == View.GONE || animationOnline?.isRunning == true) {
                val context = MyApplication.appContext
                animationOnline?.let {
                    if (it.isRunning)
                        it.cancel()
                }
                txtInternetState.text = context.getText(R.string.offline_mode)
                txtInternetState.setBackgroundColor(context.resources.getColor(R.color.orange_500))
                // The view stays GONE for the whole fade-in and is made visible only by the end
                // listener, after 2500 ms or on cancel.
                txtInternetState.visibility = View.GONE
                // The explicit start value 0.30 matches where a completed online fade leaves
                // alpha, so the fade does not depend on the view's current alpha.
                val fadeIn = ObjectAnimator.ofFloat(txtInternetState, "alpha", 0.30f, 1f)
                fadeIn.duration = 2500
                animationOffline = AnimatorSet()
                animationOffline!!.play(fadeIn)
                animationOffline!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        txtInternetState.visibility = View.VISIBLE
                    }
                })
                animationOffline!!.start()
            }
        }
        /**
         * Same fade-out as stateOnline applied to a layout, without setting text. It reuses
         * animationOnline, so while it runs the guard in stateOffline passes and stateOffline
         * cancels this fade.
         */
        fun animate(linearLayout: LinearLayout) {
            val context = MyApplication.appContext
            animationOffline?.let {
                if (it.isRunning)
                    it.cancel()
            }
            linearLayout.setBackgroundColor(context.resources.getColor(R.color.light_blue_500))
            linearLayout.visibility = View.VISIBLE
            val fadeOut = ObjectAnimator.ofFloat(linearLayout, "alpha", 1f, 0.30f)
            fadeOut.duration = 2500
            // Replacing the field does not cancel an earlier online fade that is still running;
            // that fade keeps its own listener and hides its own view when done.
            animationOnline = AnimatorSet()
            animationOnline!!.play(fadeOut)
            animationOnline!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    linearLayout.visibility = View.GONE
                }
            })
            animationOnline!!.start()
        }
    }
}
