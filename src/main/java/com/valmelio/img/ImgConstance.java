/*
 * Holds shared values: the image selection limit of three, request and result codes, and string
 * keys.
 */
package com.valmelio.img;

public class ImgConstance {
    public static final int MAX_SELECT_PIC_NUM = 3;
    public static final int REQUEST_CODE_MAIN = 10;
    public static final int RESULT_CODE_VIEW_IMG = 11;
    public static final String IMG_LIST = "img_list";
    public static final String POSITION = "position";
    public static final String PIC_PATH = "pic_path";
}
