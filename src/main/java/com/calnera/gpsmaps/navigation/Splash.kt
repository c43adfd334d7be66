/*
 * Waits on the main thread for the companion flag isAdsConfig, checking it every 200 ms through
 * one Handler. When the flag is true it hides the progress view and shows the start button. The
 * button opens MainActivity and finishes this screen.
 */
package com.calnera.gpsmaps.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.calnera.gpsmaps.navigation.databinding.ActivitySplashBinding

/**
 * Launcher. Shows progress until MyApplication has its ad config, then lets the user go on to
 * MainActivity.
 */
class Splash : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.start.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        waitForConfig()
    }

    private fun waitForConfig() {
        if (isAdsConfig) {
            binding.progress.visibility = View.GONE
            binding.start.visibility = View.VISIBLE
        } else {
            // Re-posts itself every 200 ms while isAdsConfig is false. The loop stops only when
            // the flag turns true or when onDestroy clears the handler.
            handler.postDelayed({ waitForConfig() }, 200)
        }
    }

    override fun onDestroy() {
        // Drops any pending poll so no callback touches binding after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Only read here; as long as it stays false, the poll keeps running. Because it lives in
         * the companion, its value outlives each Splash instance within the process.
         */
        var isAdsConfig = false
    }
}
