/*
 * Airline record stored by xUtils, with EZDH, AIRWAY and SHORTNAME as string columns of the same
 * names. PlaneCompanyListOperateUtil looks rows up by EZDH or by AIRWAY to turn one into the
 * other. It stores SHORTNAME but never queries it.
 */
package com.config.utils.selector_city_util;

import com.lidroid.xutils.db.annotation.Column;

public class PlaneCompanyBean extends AirdromeDataBase {

    @Column(column = "EZDH")
    private String EZDH;

    @Column(column = "AIRWAY")
    private String AIRWAY;

    @Column(column = "SHORTNAME")
    private String SHORTNAME;

    public PlaneCompanyBean() {
    }

    public PlaneCompanyBean(String EZDH, String AIRWAY, String SHORTNAME) {
        this.EZDH = EZDH;
        this.AIRWAY = AIRWAY;
        this.SHORTNAME = SHORTNAME;
    }

    public String getEZDH() {
        return EZDH;
    }

    public void setEZDH(String EZDH) {
        this.EZDH = EZDH;
    }

    public String getAIRWAY() {
        return AIRWAY;
    }

    public void setAIRWAY(String AIRWAY) {
        this.AIRWAY = AIRWAY;
    }

    public String getSHORTNAME() {
        return SHORTNAME;
    }

    public void setSHORTNAME(String SHORTNAME) {
        this.SHORTNAME = SHORTNAME;
    }

}
