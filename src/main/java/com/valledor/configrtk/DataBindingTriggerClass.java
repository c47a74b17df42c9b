package com.valledor.configrtk;

/**
 * 用于触发DataBinding自动生成的代码
 */
public class DataBindingTriggerClass {
}
