/*
 * Gson model of a weather response, holding the list found under one JSON key.
 */
package com.ralravia.lntf.data.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Weather {

	/**
	 * The key contains spaces and a dot, so it cannot be a field name and only this annotation
	 * links it.
	 */
	@SerializedName("HeWeather data service 3.0")
	private List<HeweatherDataService> heweatherDataService;
	
	public void setHeweatherDataService(List<HeweatherDataService> heweatherDataService){
		this.heweatherDataService = heweatherDataService;
	}
	public List<HeweatherDataService> getHeweatherDataService(){
		return this.heweatherDataService;
	}
}
