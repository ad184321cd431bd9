/*
 * Method the generated component provides to inject an OnBoardingActivity.
 */
package com.pridevo.evc.ui.start.onBoarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
