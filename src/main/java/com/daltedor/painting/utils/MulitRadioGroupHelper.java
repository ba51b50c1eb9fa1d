/*
 * Makes several RadioGroups behave as a single choice. Once attachRadioGroups has registered this
 * object on every group, checking a button in one group clears all the others and then passes the
 * choice to the subclass's onChecked. The remaining methods act across all groups at once and
 * treat each group's children as RadioButtons.
 */
package com.daltedor.painting.utils;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class MulitRadioGroupHelper implements RadioGroup.OnCheckedChangeListener {
    private Boolean changeedGroup = false;
    private RadioGroup[] groups;

    public MulitRadioGroupHelper(RadioGroup... groups) {
        this.groups = groups;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rbtn = (RadioButton) group.findViewById(checkedId);
        // Clearing the other groups makes them report a change too. The flag, a missing button or
        // an unchecked one ends those calls here, so onChecked runs once per selection.
        if (changeedGroup || rbtn == null || !rbtn.isChecked())
            return;

        changeedGroup = true;
        setRadioGroupCheck(group);
        changeedGroup = false;

        onChecked(group, checkedId);
    }

    public abstract void onChecked(RadioGroup group, int checkedId);

    private void setRadioGroupCheck(RadioGroup currRadioGroup) {
        for (RadioGroup radioGroup : groups) {
            if (radioGroup != currRadioGroup) {
                radioGroup.clearCheck();
            }
        }
    }

    /**
     * 绑定分组
     */
    public void attachRadioGroups() {
        for (RadioGroup radioGroup : groups) {
            radioGroup.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Hides each button but not the groups themselves, so the groups keep their space in the
     * layout.
     */
    public void setRadioGroupsInvisible() {
        for (int j = 0; j < groups.length; j++) {
            RadioGroup radioGroup = groups[j];
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                radioGroup.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Hides every group after the first two by index; the first two keep their current visibility.
     */
    public void setRadioGroupGoneMax2() {
        for (int j = 0; j < groups.length; j++) {
            RadioGroup radioGroup = groups[j];
            if (j > 1) {
                radioGroup.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 获取所有的RadioButton
     */
    public List<RadioButton> getSubItemRadioButtons() {

        List<RadioButton> rbtns = new ArrayList<RadioButton>();
        for (int j = 0; j < groups.length; j++) {
            RadioGroup radioGroup = groups[j];
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                // Every child must be a RadioButton, or this cast throws.
                RadioButton tmp = (RadioButton) radioGroup.getChildAt(i);
                rbtns.add(tmp);
            }
        }
        return rbtns;
    }

    /**
     * 选定btn
     */
    public void setRadioButtonChecked(int checkedId) {
        // Checks every button whose id matches and unchecks the rest. With listeners attached,
        // checking a button also clears the other groups and calls onChecked.
        List<RadioButton> rbtns = getSubItemRadioButtons();

        for (RadioButton rbtn : rbtns) {
            if (rbtn.getId() == checkedId) {
                rbtn.setChecked(true);
            } else {
                rbtn.setChecked(false);
            }
        }

    }

    /**
     * 清除所有选定
     */
    public void clearCheck() {
        for (int j = 0; j < groups.length; j++) {
            RadioGroup radioGroup = groups[j];
            radioGroup.clearCheck();
        }
    }

    /**
     * @param isEnable 所有RadioButton是否可用
     */
    public void setRadioGroupsEnable(boolean isEnable) {
        List<RadioButton> rbtns = getSubItemRadioButtons();

        for (RadioButton rbtn : rbtns) {
                rbtn.setEnabled(isEnable);
        }
    }
}
