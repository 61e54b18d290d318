/*
 * Shows the project roles as a list of radio buttons and tracks which role is checked. setArrRoles
 * fills arrRoles in a fixed order, and display rebuilds the child views, registering each button
 * in mapRadio under the role's toString value. Later lookups by role go through that map.
 * onCheckedChanged, registered in init, copies the checked button's tag into roleChecked, and
 * isChangeLowerRole compares positions in arrRoles against it.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.ProjectRoleInf;

import java.util.ArrayList;
import java.util.HashMap;

public class RoleView extends RadioGroupPlus implements RadioGroupPlus.OnCheckedChangeListener {
	
	private ArrayList<ProjectRoleInf> arrRoles = new ArrayList<ProjectRoleInf>();
	/**
	 * Keyed by role.toString(). display does not clear it, so createNewRadioButton overwrites the
	 * entry for each role it adds again, while a role removed from arrRoles keeps its old button
	 * here.
	 */
	private HashMap<String, RadioButtonFont> mapRadio = new HashMap<String, RadioButtonFont>();
	
	private ProjectRoleInf roleChecked;

	public RoleView(Context context) {
		super(context);
		init();
	}
	
	public RoleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init() {
		// Registered before setArrRoles so any change callback from the MEMBER check made there
		// reaches onCheckedChanged.
		setOnCheckedChangeListener(this);
		setArrRoles();
	}

	/**
	 * Set up view list role
	 */
	public void setArrRoles() {
		arrRoles.clear();
		arrRoles.add(ProjectRoleInf.PROJECT_MANAGER);
		arrRoles.add(ProjectRoleInf.MEMBER);
		arrRoles.add(ProjectRoleInf.SUB_MEMBER);
		arrRoles.add(ProjectRoleInf.NONMEMBER);
		arrRoles.add(ProjectRoleInf.VIEWER);
		display();

		// Default selection after each rebuild, since newly created buttons start unchecked.
		setRoleChecked(ProjectRoleInf.MEMBER);
	}

	public void disableSelect() {
		for (String key : mapRadio.keySet()) {
			mapRadio.get(key).setEnabled(false);
			mapRadio.get(key).setButtonDrawable(R.drawable.bg_radio_disable);
			mapRadio.get(key).setTextColor(ContextCompat.getColor(getContext(), R.color.color_757575));

		}
	}

	public void disableSelect(ArrayList<ProjectRoleInf> arrRolesDisable) {
		for (String key : mapRadio.keySet()) {
			for (ProjectRoleInf roleInf : arrRolesDisable) {
				// Matches by toString, the same key createNewRadioButton stored.
				if (roleInf.toString().equals(key)) {
					mapRadio.get(key).setEnabled(false);
					mapRadio.get(key).setButtonDrawable(R.drawable.bg_radio_disable);
					mapRadio.get(key).setTextColor(ContextCompat.getColor(getContext(), R.color.color_757575));
				}
			}
		}
	}

	public void enableSelect() {
		// Re-enables every button in the map, including ones disabled through the list overload,
		// and restores the default drawable and color.
		for (String key : mapRadio.keySet()) {
			mapRadio.get(key).setEnabled(true);
			mapRadio.get(key).setButtonDrawable(R.drawable.bg_radio_selector);
			mapRadio.get(key).setTextColor(ContextCompat.getColor(getContext(), R.color.color_title_task_detail));
		}
	}

	/**
	 * Display role to list 
	 */
	private void display() {
		removeAllViews();
		
		for (ProjectRoleInf role : arrRoles) {
			// VIEWER gets a row with its description text on the right and the radio on the left,
			// unless it is the only role left.
			if (role.equals(ProjectRoleInf.VIEWER) && arrRoles.size() > 1) {
				RelativeLayout relativeLayout = new RelativeLayout(getContext());
				RelativeLayout.LayoutParams paramsRl = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);

				TextViewFont txtDesc = new TextViewFont(getContext());
				txtDesc.setText(TelrorexApplication.getInstance().getString(R.string.str_viewer_about));
				txtDesc.setTextSize(spToPx(4.5f, getContext()));
				txtDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_757575));
				paramsRl.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				paramsRl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
				paramsRl.rightMargin = dipToPixels(9);

				relativeLayout.addView(txtDesc, paramsRl);

				RadioButtonFont radio = createNewRadioButton(role);
				RelativeLayout.LayoutParams paramsRadio = new RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
				paramsRadio.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
				paramsRadio.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
				relativeLayout.addView(radio, paramsRadio);

				addView(relativeLayout);
			} else {
				RadioButtonFont radio = createNewRadioButton(role);
				addView(radio);
			}
		}
	}

	public boolean isChangeLowerRole(ProjectRoleInf role) {
		// Compares positions in arrRoles. With MEMBER checked (index 1), PROJECT_MANAGER (index 0)
		// gives true and VIEWER (index 4) gives false. A role no longer in arrRoles has index -1
		// and gives true; a checked role no longer present puts -1 on the right, so nothing is
		// lower.
		return roleChecked != null && arrRoles.indexOf(role) < arrRoles.indexOf(roleChecked);
	}


	/**
	 * Create new {@link RadioButton} with specific data
	 */
	private RadioButtonFont createNewRadioButton(ProjectRoleInf role) {
		RadioButtonFont radio = new RadioButtonFont(getContext());
		radio.setText(role.toString());
		radio.setTextColor(ContextCompat.getColor(getContext(), R.color.color_title_task_detail));
		radio.setPadding(dipToPixels(24), dipToPixels(10), 0, dipToPixels(10));
		radio.setTextSize(16);
		radio.setButtonDrawable(R.drawable.bg_radio_selector);
		// onCheckedChanged reads this tag back as the checked role.
		radio.setTag(role);
		mapRadio.put(role.toString(), radio);
		
		return radio;
	}

	
	/**
	 * Check specific role
	 */
	public void setRoleChecked(ProjectRoleInf role) {
		RadioButtonFont radio = mapRadio.get(role.toString());
		// A role with no button does nothing.
		if (radio != null) {
			radio.setChecked(true);
		}
	}
	
	/**
	 * Transform dip to pixel value
	 */
	private int dipToPixels(int dipValue) {
	    float scale = getContext().getResources().getDisplayMetrics().density;
	    // The cast truncates: 9 dip at density 1.5 is 13.5, giving 13 px.
	    return (int) (dipValue * scale);
	}

	public static int spToPx(float sp, Context context) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
				sp, context.getResources().getDisplayMetrics());
	}

	@Override
	public void onCheckedChanged(RadioGroupPlus group, int checkedId) {
		// Expects checkedId to resolve to a RadioButton within the group.
		RadioButton radio = (RadioButton) group.findViewById(checkedId);
		// Only a checked button updates roleChecked; nothing here resets it to null.
		if (radio.isChecked()) {
			roleChecked = (ProjectRoleInf)radio.getTag();
		}
	}

	/**
	 * Get role checked
	 */
	public ProjectRoleInf getRoleChecked() {
		return roleChecked;
	}

	/**
	 * Set role checked
	 */
	public void setRoleTagChecked(ProjectRoleInf roleTag) {
		// Changes only the stored role, not which button is checked.
		roleChecked = roleTag;
	}


	public void removeRoleOption(ProjectRoleInf projectRoleInf) {
		arrRoles.remove(projectRoleInf);
		display();

		// Resets the selection to MEMBER, whichever role was checked before.
		setRoleChecked(ProjectRoleInf.MEMBER);
	}
}
