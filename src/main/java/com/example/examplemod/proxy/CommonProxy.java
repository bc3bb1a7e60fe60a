/*
 * Lifecycle hooks preInit, Init and postInit, each with empty bodies.
 */
package com.example.examplemod.proxy;

public class CommonProxy {
	
	public void preInit() {
		
	}
	
	public void Init() {
		
	}
	
	public void postInit() {
		
	}

}
