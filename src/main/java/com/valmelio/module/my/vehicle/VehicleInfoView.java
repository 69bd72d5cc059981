/*
 * Callback contract driven by VehicleInfoPresent: each method receives the bean parsed from one
 * successful request, and findVehicle also receives the page number parsed from its request.
 */
package com.valmelio.module.my.vehicle;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;
import com.valmelio.module.my.jyfk.CxBean;

public interface VehicleInfoView extends BaseView {
    void getDicItems1(CxBean result);
    void getDicItems2(CxBean result);
    void getDicItems3(CxBean result);
    void findVehicle(VehicleInfoListBean result, int page);
    void getVehicle(VehicleInfoBean result);
    void vehicleSetDriver(BaseBean result);
    void deleteVehicle(BaseBean result);
    void createVehicle(BaseBean result);
    void modifyVehicle(BaseBean result);
}
