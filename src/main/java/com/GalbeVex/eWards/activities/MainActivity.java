/*
 * Launcher activity that places a HomeFragment over the whole content area.
 */
package com.GalbeVex.eWards.activities;

import android.os.Bundle;

import com.GalbeVex.eWards.fragments.newFragment.HomeFragment;

/**
 * The launcher: the outlet's home screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HomeFragment()).commit();
        }
    }
}
