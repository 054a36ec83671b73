/*
 * Mutable holder that pairs a city name with its jianma code, exposed both as public fields and
 * through getters and setters; the no-argument constructor leaves both fields null.
 */
package com.galnovex.ykly.city;

public class AirTicketHotCity {

    public String name;

    public String getJianma() {
        return jianma;
    }

    public void setJianma(String jianma) {
        this.jianma = jianma;
    }

    public String jianma;

    public AirTicketHotCity(String name, String jianma) {
        this.name = name;
        this.jianma = jianma;
    }
    public AirTicketHotCity(){

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
