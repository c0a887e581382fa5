package com.telravik.tool.base.ext

import android.view.View

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Hides the view, keeping its place in the layout. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/** Runs [action] when the view is clicked. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
