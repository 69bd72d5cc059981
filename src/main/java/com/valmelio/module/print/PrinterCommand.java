/*
 * Three constants; their declaration order fixes ordinals 0, 1 and 2, which ordinal() and
 * compareTo return.
 */
package com.valmelio.module.print;

/**
 * 打印命令（ESC/TSC/CPCL）
 */
public enum PrinterCommand {
    ESC,
    TSC,
    CPCL
}
