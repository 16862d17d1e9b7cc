/*
 * Checks that a Post holding an Item article as body bytes survives a write and parse, through the
 * generated classes and then through DynamicMessage read against the descriptor. The article is
 * serialized on its own, so it must be parsed again from getBody(). The descriptor checks tie
 * setters to schema field names: setKind's value must be found under bodyKind, setContent under
 * cover_image_url, setMeta under live_info, and the meta's value under update_count.
 */
package quavivan;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import org.junit.Test;

public class PostProtoTest {

    @Test
    public void articleMessageRoundTripsWithItsNestedBodies() throws Exception {
        // The article is built first because the Post holds it only as bytes, through
        // toByteString.
        PostProto.Post.Item article = PostProto.Post.Item.newBuilder()
                .setId(31)
                .setTitle("Derby preview")
                .setContent("http://img/cover.png")
                .setCreateTime(1_600_000_000L)
                .setMeta(PostProto.Post.Item.TimeValue.newBuilder().setCreateTime(1_600_000_100L).setValue(4))
                .setPrice2(PostProto.Post.Item.HeaderBuilder.newBuilder().setPrice(12).build())
                .build();
        PostProto.Post post = PostProto.Post.newBuilder()
                .setAuthor(PostProto.Post.Payload.newBuilder().setKind(PostProto.Post.Payload.Kind.USER).setId(7).build())
                .setDetail(PostProto.Post.Payload.newBuilder().setKind(PostProto.Post.Payload.Kind.GROUP).setId(90).build())
                .setKind(PostProto.Post.Type.ARTICLE)
                .setBody(article.toByteString())
                .setCreateTime(1_600_000_200L)
                .setId(5001L)
                .build();

        byte[] bytes = post.toByteArray();
        PostProto.Post parsed = PostProto.Post.parseFrom(bytes);
        assertEquals(post, parsed);
        assertEquals(PostProto.Post.Payload.Kind.GROUP, parsed.getDetail().getKind());
        assertEquals(PostProto.Post.Type.ARTICLE, parsed.getKind());
        // Post equality compares the body only as bytes, so this second parse is what proves the
        // article decodes.
        PostProto.Post.Item body = PostProto.Post.Item.parseFrom(parsed.getBody());
        assertEquals(article, body);
        assertEquals(4, body.getMeta().getValue());
        assertEquals(12, body.getPrice2().getPrice());

        // What the class writes is what message.proto declares, field by field.
        DynamicMessage wire = DynamicMessage.parseFrom(PostProto.Post.getDescriptor(), bytes);
        Descriptors.Descriptor type = PostProto.Post.getDescriptor();
        assertEquals(5001L, wire.getField(type.findFieldByName("id")));
        assertEquals("ARTICLE", ((Descriptors.EnumValueDescriptor) wire.getField(type.findFieldByName("bodyKind"))).getName());
        Descriptors.Descriptor articleType = PostProto.Post.Item.getDescriptor();
        // The body is parsed against the Item descriptor, since the Post descriptor sees it only
        // as bytes.
        DynamicMessage wireArticle = DynamicMessage.parseFrom(articleType, parsed.getBody());
        assertEquals("http://img/cover.png", wireArticle.getField(articleType.findFieldByName("cover_image_url")));
        DynamicMessage live = (DynamicMessage) wireArticle.getField(articleType.findFieldByName("live_info"));
        assertEquals(4, live.getField(live.getDescriptorForType().findFieldByName("update_count")));
    }
}
