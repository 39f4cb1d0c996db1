/*
 * Carries a two-button dialog's answer to its caller, one string per button.
 */
package com.brivotra.dialog.info;

public interface CallBackDialog {

	void yes_btn(String str);

	void no_btn(String str);
}
