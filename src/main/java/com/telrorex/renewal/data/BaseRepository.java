/*
 * Base for repositories: an instance initializer runs on every construction, storing the
 * application database in a static field shared by all repositories and building two REST service
 * clients through RESTClient.
 */
package com.telrorex.renewal.data;

import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.data.api.TelrorexAPIService;
import com.telrorex.renewal.network.RESTClient;

public class BaseRepository {
    protected TelrorexAPIService service;
    protected TelrorexAPIService serviceNullProperty;
    protected static AppDatabase mAppDatabase;

    {
        mAppDatabase = TelrorexApplication.getInstance().getDatabase();
        service = RESTClient.createService(TelrorexAPIService.class);
        serviceNullProperty = RESTClient.createServiceWithNullProperty(TelrorexAPIService.class);
    }
}
