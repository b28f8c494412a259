/*
 * Linearly interpolates an integer angle for ValueAnimator as start plus fraction times the second
 * value, which is an amount added rather than an end value; for example, 270, 360 and 0.5 give
 * 450.
 */
package com.ralravia.lntf.view;

import android.animation.TypeEvaluator;

/**
 * 自定义的估值器
 * 
 */
public class AngelEvaluator implements TypeEvaluator {
	// fraction:动画完成度,startValue:开始值,Value:增加的角度;
	public Object evaluate(float fraction, Object startValue, Object Value) {
		int startAngel = (Integer) startValue;
		int Angel = (Integer) Value;
		return (int) (startAngel + Angel * fraction);
	}
}
