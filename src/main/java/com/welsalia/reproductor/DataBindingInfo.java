package com.welsalia.reproductor;

/**
 * LayoutBinders bean.
 */
public class DataBindingInfo {
}
