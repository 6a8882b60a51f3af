/*
 * Inflates activity_main, places TwoMainFragment in the fl_main container, and starts
 * VoiceActivity with an explicit intent when btn_voice is tapped.
 */
package com.ixrotra.sleep2.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ixrotra.sleep2.ui.mime.main.fra.TwoMainFragment;
import com.ixrotra.sleep2.ui.mime.main.voice.VoiceActivity;
import com.ning.doufuf.R;

/** Launcher: the home tab, and the entry to the white-noise screen. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, TwoMainFragment.newInstance()).commit();
        }
        findViewById(R.id.btn_voice).setOnClickListener(v -> startActivity(new Intent(this, VoiceActivity.class)));
    }
}
