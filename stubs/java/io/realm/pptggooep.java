// Stand-in for the pptggooep proxy interface that Realm's annotation processor generates for
// the model SubscribeMessage (its accessors, under the obfuscated names the model implements).
package io.realm;

import java.util.Date;

public interface pptggooep {
    long dpgro();
    void dpo(boolean is_top);
    boolean drogeegts();
    void dtepp(int sort_order);
    String eeroperod();
    boolean egest();
    String egg();
    void ep(int article_id);
    int epro();
    void errp(String user_name);
    void et(int user_id);
    int gdspgstge();
    String getsgpr();
    void gggd(long id);
    void gpe(int group_id);
    void grede(String type_name);
    int oggeegg();
    void peggppteg(String group_name);
    void pptggooep(Date update_time);
    Date reg();
    void rpd(long message_id);
    void rrod(String content);
    String rrorg();
    int spe();
    long stdgge();
    String te();
    void teepdesgd(boolean is_read);
    void tge(String user_avatar);
}
