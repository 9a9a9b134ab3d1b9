// Stands in for YImagePicker's IPickerPresenter (com.ypx.imagepicker.presenter), which is not served.
// It styles the library's own picker pages; stubs/imagepicker uses the system's pickers instead, so
// nothing is asked of it.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
