package com.prilemex.peoplesyncclient;

/**
 * Used to trigger databinding generation.
 */
public class DataBindingTriggerClass {
}
