/*
 * Declares a dialog fragment that adds nothing to BaseDialogFragment.
 */
package com.daltedor.painting.view.fragment;

public class CommonBattleDialog extends BaseDialogFragment {

}
