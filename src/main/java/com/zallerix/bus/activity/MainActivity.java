/*
 * On first creation, adds the Home fragment straight into the window's content view.
 */
package com.zallerix.bus.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallerix.bus.fragment.HomeFragment;

/** The launcher: shows the Home screen. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
        }
    }
}
