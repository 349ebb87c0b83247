// Stand-in for React Native's ViewManager; no view is rendered here.
package com.facebook.react.uimanager;

public abstract class ViewManager {}
