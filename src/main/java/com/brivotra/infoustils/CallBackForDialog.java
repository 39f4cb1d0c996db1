/*
 * Every answer has an empty default, so a caller overrides only what its dialog calls.
 */
package com.brivotra.infoustils;

/**
 * A dialog's answer to its caller; each caller overrides what its dialog calls.
 */
public abstract class CallBackForDialog {

	public void yes_click(String one, String two) {
	}

	public void yes_click() {
	}

	public void no_click() {
	}
}
