// Stands in for ARouter's SerializationService (com.alibaba:arouter-api). The app provides none, so
// ARouter.navigation(SerializationService.class) answers null; the type is only looked up.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
