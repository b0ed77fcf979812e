/*
 * Game activity that gives fixed answers to the core GameActivity's configuration checks and has
 * an empty login. It is true only for SHOW_GM1 and CHECKDATAISGAME.
 */
package com.game.sdk;

import com.game.core.GameActivity;

public class GameSdkActivity extends GameActivity {
    
    @Override
    public boolean checkConfig(String key) {
        
        if ("IS_PLATFORM_LOGIN".equals(key)) {
            return false;
            
        } else if ("SHOW_GM1".equals(key)) {
            return true;
            
        } else if ("CHECKDATAISGAME".equals(key)) {
            return true;
            
        }
        return false;
    }
    
    @Override
    public void login() {
    }
}
