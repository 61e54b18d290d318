/*
 * A RadioButton that passes itself to FontLoader's shared instance while it is being built,
 * whichever of the four constructors is used. Each constructor ends in init, and the initialized
 * flag turns any later init call into a no-op.
 */
package com.telrorex.renewal.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.telrorex.renewal.common.FontLoader;

public class RadioButtonFont extends RadioButton {
	private boolean initialized;

	public RadioButtonFont(Context context) {
		super(context);
		init();
	}

	public RadioButtonFont(Context context, AttributeSet attributes) {
		super(context, attributes);
		init();
	}

	public RadioButtonFont(Context context, AttributeSet attributes, int defaultStyle) {
		super(context, attributes, defaultStyle);
		init();
	}

	public RadioButtonFont(Context context, AttributeSet attributes, int defaultStyle, int defaultStyleRes) {
		super(context, attributes, defaultStyle, defaultStyleRes);
		init();
	}

	private void init() {
		if (initialized) return;
		initialized = true;
		FontLoader.getInstance().setTypeface(this);
	}
}
