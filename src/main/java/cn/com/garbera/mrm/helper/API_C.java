/*
 * Retrofit interface whose absolute URL overrides the base URL to cancel a flight order, given
 * order and user ids as queries.
 */
package cn.com.garbera.mrm.helper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface API_C {

    /**
     * 取消机票订单
     */
    @GET("https://www.tour-service.example/toc-web/c/flightOrderController/cancelFlightOrder")
    Observable<Object> cancelAirTicketOrder(@Query("orderId") String orderId,
                                          @Query("userId") String userId);
}
