// Stand-in for the iFlytek speech SDK's ErrorCode: the success code.
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;
}
