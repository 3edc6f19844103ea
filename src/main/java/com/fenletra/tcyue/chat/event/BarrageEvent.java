/*
 * Event object that carries one SVList.DataBean.HelloListBean. The no-argument constructor leaves
 * it null until setHelloListBean is called.
 */
package com.fenletra.tcyue.chat.event;

import com.fenletra.tcyue.douyin.entity.SVList;

public class BarrageEvent {
    private SVList.DataBean.HelloListBean helloListBean;

    public void setHelloListBean(SVList.DataBean.HelloListBean helloListBean) {
        this.helloListBean = helloListBean;
    }

    public SVList.DataBean.HelloListBean getHelloListBean() {
        return helloListBean;
    }


    public BarrageEvent(){

    }
    public BarrageEvent(SVList.DataBean.HelloListBean helloListBean){
        this.helloListBean=helloListBean;
    }

}
