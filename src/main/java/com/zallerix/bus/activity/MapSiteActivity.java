/*
 * Inflates the map layout through view binding and places a MapSiteFragment in its container,
 * passing the intent extras on as the fragment's arguments.
 */
package com.zallerix.bus.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallerix.bus.R;
import com.zallerix.bus.databinding.ActivityMapSiteBinding;
import com.zallerix.bus.fragment.MapSiteFragment;

/** Hosts the map screen; its intent extras are the fragment's arguments. */
public class MapSiteActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMapSiteBinding binding = ActivityMapSiteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment with its arguments, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            MapSiteFragment fragment = new MapSiteFragment();
            // getExtras returns null when the intent carries no extras, and the fragment then has
            // no arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
